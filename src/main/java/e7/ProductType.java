/*
 * Lists the wired product type codes and groups the IoT ones. Both checks compare with ==, so a
 * null type gives false. PrintItem and Product parse these names with valueOf, so a renamed
 * constant no longer reads from a reply.
 */
package e7;

/**
 * Wired product types of a cable consultation. The name is the type code the backend knows.
 */
public enum ProductType {
    NET, WIFI, TV, SETTOP, TELL, NET_TELL, CPG, TELL_WORKSTATION,
    IOT_FEE, IOT_TER, IOT_PACKAGE, IOT_HUB, IOT_HUB_PACKAGE,
    CCTV, CCTV_TER, CCTV_AFFILIATE;

    /** IoT plan types: the IoT fee itself and the packages billed as a fee. */
    public static boolean isIotFee(ProductType type) {
        return type == IOT_FEE || type == IOT_PACKAGE || type == IOT_HUB_PACKAGE;
    }

    /** IoT terminal types: the IoT device itself and the hub. */
    public static boolean isIotTer(ProductType type) {
        return type == IOT_TER || type == IOT_HUB;
    }
}
