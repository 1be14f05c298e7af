/*
 * Holds the card types with the short codes that getCode returns, and builds the telecom-specific
 * name of the up-front discount card.
 */
package cardinfo;

import cb.Telecom;

/** The discount and payment cards the consult offers, with the codes the card log sends. */
public final class CardInfo {
    private CardInfo() {
    }

    public enum CardType {
        LIGHTCARD("L"), AFTERCARD("A"), AFTERCARD_MOB("AM"), STORAGECARD("S"), SERVICECARD("SV");

        private final String code;

        CardType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    /** The name the telecom gives its up-front discount card. */
    public static String getDiscountCardLabel(Telecom telecom) {
        if (telecom == Telecom.SKT) return "T 선할인카드";
        if (telecom == Telecom.KT) return "KT 선할인카드";
        if (telecom == Telecom.LG) return "U+ 선할인카드";
        // Telink, SKB and a null telecom all get this generic name.
        return "선할인카드";
    }
}
