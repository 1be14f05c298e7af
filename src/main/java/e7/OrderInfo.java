/*
 * Holds the consulted wireless order for the print screens: a PhoneData fixed at construction,
 * plus welfare and porting values set later. The one-argument constructor wraps a handset in a
 * fresh PhoneData with no telecom code, and getPhone reads that handset back. The nested Phone
 * keeps its model code and name fixed and its grade and form flags mutable.
 */
package e7;

import data.MobileGrade;
import data.PhoneData;
import java.io.Serializable;

/**
 * The wireless order being consulted, as the print screens get it from their host: the consult's
 * phone data (the handset sold among it), whether the customer takes a welfare discount and the
 * telecom the number comes from.
 */
public class OrderInfo extends PrintData {
    private final PhoneData phoneData;
    private boolean welfare;
    private String prevTelecom;

    public OrderInfo(Phone phone) {
        // Passes a null telecom code, so getTelecomCode on an order built this way returns null.
        this(null, new PhoneData());
        // Writes the danmal field directly; getPhone reads the same handset back through
        // getDanmal.
        phoneData.danmal = phone;
    }

    public OrderInfo(String telecomCode, PhoneData phoneData) {
        super(telecomCode);
        this.phoneData = phoneData;
    }

    /** The handset sold. */
    public Phone getPhone() {
        return phoneData.getDanmal();
    }

    public PhoneData getPhoneData() {
        return phoneData;
    }

    public boolean isWelfare() {
        return welfare;
    }

    public void setWelfare(boolean welfare) {
        this.welfare = welfare;
    }

    /** The code of the telecom the number moves from (number porting); null or empty when none. */
    public String getPrevTelecom() {
        return prevTelecom;
    }

    public void setPrevTelecom(String prevTelecom) {
        this.prevTelecom = prevTelecom;
    }

    /**
     * The handset: its model code and its display name (maker included, e.g. "삼성 갤럭시 S25"), its
     * grade when used, and the form flags that say which consult forms it prints.
     */
    public static class Phone implements Serializable {
        private final String modelCode;
        private final String modelName;
        /**
         * Starts at NONE rather than null, so a phone never given a grade still reports one.
         */
        private MobileGrade grade = MobileGrade.NONE;
        /**
         * Null until setFormFlags is called; the setter stores the given array itself.
         */
        private int[] formFlags;

        public Phone(String modelCode, String modelName) {
            this.modelCode = modelCode;
            this.modelName = modelName;
        }

        public String getModelCode() {
            return modelCode;
        }

        public String getModelName() {
            return modelName;
        }

        public MobileGrade getGrade() {
            return grade;
        }

        public void setGrade(MobileGrade grade) {
            this.grade = grade;
        }

        public int[] getFormFlags() {
            return formFlags;
        }

        public void setFormFlags(int[] formFlags) {
            this.formFlags = formFlags;
        }
    }
}
