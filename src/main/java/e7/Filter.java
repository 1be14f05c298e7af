/*
 * Holds one print setting as four independent enum choices, read and written only through plain
 * getters and setters. Every field starts null until it is set, and no method here checks or
 * combines them.
 */
package e7;

/**
 * The print setting of the auto-filled forms: letter size, font, pen style and what is filled in
 * (the customer's part, or the seller's too). The forms screen prints without one (null).
 */
public class Filter {
    public enum Size { BIG, SMALL }

    public enum Font { GOTHIC, FREE }

    public enum Style { PEN, ORIGINAL }

    /**
     * NONE is a real value beside SIMPLE and ALL, and it is distinct from leaving the field null.
     */
    public enum FillType { SIMPLE, ALL, NONE }

    private Size size;
    private Font font;
    private Style style;
    private FillType fillType;

    public Size getSize() { return size; }
    public void setSize(Size size) { this.size = size; }
    public Font getFont() { return font; }
    public void setFont(Font font) { this.font = font; }
    public Style getStyle() { return style; }
    public void setStyle(Style style) { this.style = style; }
    public FillType getFillType() { return fillType; }
    public void setFillType(FillType fillType) { this.fillType = fillType; }
}
