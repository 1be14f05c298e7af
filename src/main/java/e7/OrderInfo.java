package e7;

import java.io.Serializable;

/** The order being consulted, as the print screens get it from their host: the handset sold. */
public class OrderInfo implements Serializable {
    private final Phone phone;

    public OrderInfo(Phone phone) {
        this.phone = phone;
    }

    public Phone getPhone() {
        return phone;
    }

    /** The handset: its model code and its display name (maker included, e.g. "삼성 갤럭시 S25"). */
    public static class Phone implements Serializable {
        private final String modelCode;
        private final String modelName;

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
    }
}
