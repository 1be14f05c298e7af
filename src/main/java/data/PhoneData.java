/*
 * Public mutable fields with defaults, each mirrored by a getter, and three methods derive values
 * from them. getPlanName gives the full or short plan name. getGongsiPrice looks up the subsidy
 * and can add 15%, and getInstallmentPrincipal combines that subsidy with the discounts. The
 * principal's subsidy depends on gongsiOption and gongsiPrices, so both must be filled before it
 * is non-zero.
 */
package data;

import e7.OrderInfo;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The wireless consult as the host filled it: the handset, the plan, the discounts and what the
 * customer pays. The print sheet reads it for the print log and its form rules.
 */
public class PhoneData implements Serializable {
    /** The customer's age band for the plan. */
    public enum AgeType { ADULT, YOUTH, SENIOR, CHILD }

    /** How the subsidy is announced: by the telecom (공시) or by the store (판매점). */
    public enum GongsiType {
        TELECOM("T"), STORE("S");

        private final String code;

        GongsiType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    /** The monthly discount card (할인) the customer takes. */
    public static class Halwon implements Serializable {
        private final int amount;

        public Halwon(int amount) {
            this.amount = amount;
        }

        public int getAmount() {
            return amount;
        }
    }

    /** The handset insurance the customer takes. */
    public static class InsuranceInfo implements Serializable {
        private final InsurancePlan plan;

        public InsuranceInfo(InsurancePlan plan) {
            this.plan = plan;
        }

        public InsurancePlan getPlan() {
            return plan;
        }
    }

    /**
     * Starts null, as do danmalName and beforeCardName, unlike the string fields that default to
     * "".
     */
    public OrderInfo.Phone danmal;
    public String danmalName;
    public String danmalMakerName = "";
    public String planName = "";
    public AgeType ageType = AgeType.ADULT;
    public AgreementType agreementType = AgreementType.GONGSI;
    public GongsiType gongsiType = GongsiType.TELECOM;
    public String gongsiOption = "";
    /** The subsidy per support option. */
    public final Map<String, Integer> gongsiPrices = new LinkedHashMap<>();
    /**
     * factoryPrice and the discount fields from point to cash all start at 0 and all feed
     * getInstallmentPrincipal.
     */
    public int factoryPrice;
    public String contractType = "";
    public int point;
    public int etcDiscount;
    public int usedDiscount;
    public int pointPark;
    public int familyPoint;
    public int cash;
    /** The discount card's amount taken up front (선할인카드), and the card's name. */
    public int beforeCard;
    public String beforeCardName;
    /**
     * Starts as a zero card, so getHalwon returns null only if the field is reassigned.
     */
    public Halwon halwon = new Halwon(0);
    public String insurance = "";
    /**
     * Starts by wrapping a null plan, so getPlan() must be checked for null.
     */
    public InsuranceInfo insuranceInfo = new InsuranceInfo(null);
    public String mcare = "";
    /**
     * Only whether it is null is read here: isHalbuSupport is true for any non-null value.
     */
    public Object halbuSupport;
    public String halbuSupportName = "";
    public String usimName = "";

    public OrderInfo.Phone getDanmal() { return danmal; }
    public String getDanmalName() { return danmalName; }
    public String getDanmalMakerName() { return danmalMakerName; }
    public AgeType getAgeType() { return ageType; }
    public AgreementType getAgreementType() { return agreementType; }
    public GongsiType getGongsiType() { return gongsiType; }
    public String getGongsiOption() { return gongsiOption; }
    public int getFactoryPrice() { return factoryPrice; }
    public String getContractType() { return contractType; }
    public int getPoint() { return point; }
    public int getEtcDiscount() { return etcDiscount; }
    public int getUsedDiscount() { return usedDiscount; }
    public int getPointPark() { return pointPark; }
    public int getFamilyPoint() { return familyPoint; }
    public int getCash() { return cash; }
    public int getBeforeCard() { return beforeCard; }
    public String getBeforeCardName() { return beforeCardName; }
    public Halwon getHalwon() { return halwon; }
    public String getInsurance() { return insurance; }
    public InsuranceInfo getInsuranceInfo() { return insuranceInfo; }
    public String getMcare() { return mcare; }
    public Object getHalbuSupport() { return halbuSupport; }
    public String getHalbuSupportName() { return halbuSupportName; }
    public String getUsimName() { return usimName; }

    /** The plan's name; the short form drops the part in brackets ("5GX 프라임(넷플릭스)" gives "5GX 프라임"). */
    public String getPlanName(boolean full) {
        // indexOf finds only the first '(', so "A(B)(C)" shortens to "A".
        int bracket = planName.indexOf('(');
        // With full, or with no bracket, the whole name is returned; a name that starts with '('
        // shortens to an empty string.
        return full || bracket < 0 ? planName : planName.substring(0, bracket);
    }

    /** The subsidy of a support option; with the store's extra support it is 15% higher. */
    public int getGongsiPrice(String option, boolean withExtra) {
        // An option missing from the map counts as 0, so adding the extra also gives 0.
        int price = gongsiPrices.getOrDefault(option, 0);
        // Integer division truncates: 100001 gives 100001 + 15000 = 115001. price * 15 is computed
        // in int, so the result stays exact only while price is under about 143 million.
        return withExtra ? price + price * 15 / 100 : price;
    }

    public boolean isHalbuSupport() {
        return halbuSupport != null;
    }

    /** What is left to pay in instalments: the factory price less the subsidy (on GONGSI), the discounts and the cash paid. */
    public int getInstallmentPrincipal(boolean withExtra) {
        // Under CHOICE no subsidy is taken off.
        int subsidy = agreementType == AgreementType.GONGSI ? getGongsiPrice(gongsiOption, withExtra) : 0;
        // Example: a factory price of 1,000,000 and a GONGSI subsidy of 300,000 with the extra
        // (345,000), less point 50,000 and cash 100,000, leaves 505,000. beforeCard and halwon are
        // not subtracted, and a result below 0 is raised to 0.
        return Math.max(0, factoryPrice - subsidy - point - etcDiscount - usedDiscount - pointPark - familyPoint - cash);
    }
}
