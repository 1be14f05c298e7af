/*
 * Lists the affiliated services as constants. Each has a full display name and a brand name, and
 * several constants share one brand.
 */
package data;

/** The affiliated services (funeral and life care) a consult can add, with their full and short names. */
public enum AffiliateService {
    SONO594("소노 594", "소노"), SONOLIFECARE("소노 라이프케어", "소노"), KYOWON85V3("교원라이프 85V3", "교원라이프"),
    KYOWON120("교원라이프 120", "교원라이프"), KYOWON120S("교원라이프 120S", "교원라이프"), BORAM85N("보람 85N", "보람"),
    BORAM120("보람 120", "보람");

    private final String name;
    private final String shortName;

    AffiliateService(String name, String shortName) {
        this.name = name;
        this.shortName = shortName;
    }

    public String getServiceName() {
        return name;
    }

    /**
     * Short gives only the brand, so KYOWON120 and KYOWON120S both read "교원라이프"; the no-argument
     * form always gives the full name.
     */
    public String getServiceName(boolean isShort) {
        return isShort ? shortName : name;
    }
}
