/*
 * Holds one account for a receipt request, plus the telecom pair it was loaded for. Every field
 * starts null and is filled through setters. getTelecomCode derives the code from the telecom, and
 * nothing here checks the holder, bank or number.
 */
package k9;

import cb.Telecom;
import java.io.Serializable;

/**
 * The account a receipt request collects from: holder, bank and number as entered in
 * ReceiptDialog, and the telecom pair the request was loaded for.
 */
public class Account implements Serializable {
    private Telecom telecom;
    private Telecom secondaryTelecom;
    private String holder;
    private String bank;
    private String number;

    public Telecom getTelecom() {
        return telecom;
    }

    /** The code of the telecom the request was loaded for. */
    public String getTelecomCode() {
        // A telecom that is not yet set gives a null code instead of a NullPointerException.
        return telecom == null ? null : telecom.getCode();
    }

    public void setTelecom(Telecom telecom) {
        this.telecom = telecom;
    }

    public Telecom getSecondaryTelecom() {
        return secondaryTelecom;
    }

    public void setSecondaryTelecom(Telecom secondaryTelecom) {
        this.secondaryTelecom = secondaryTelecom;
    }

    public String getHolder() {
        return holder;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
