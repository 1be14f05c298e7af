package cb;

import sjw.core.monkeysphone.R;

/** The telecoms (통신사) the app works with, with their logo and type icons. */
public enum Telecom {
    SKT(R.drawable.ic_telecom_skt, R.drawable.ic_type_skt),
    KT(R.drawable.ic_telecom_kt, R.drawable.ic_type_kt),
    LG(R.drawable.ic_telecom_lg, R.drawable.ic_type_lg);

    private final int iconRes;
    private final int typeIconRes;

    Telecom(int iconRes, int typeIconRes) {
        this.iconRes = iconRes;
        this.typeIconRes = typeIconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTypeIconRes() {
        return typeIconRes;
    }

    /** SKT and KT link SOHO (business) lines by choosing the telecom; LG has its own NORMAL/SOHO row. */
    public static boolean isSohoCapable(Telecom telecom) {
        return telecom == SKT || telecom == KT;
    }
}
