/*
 * Each constant pairs a display title with an info text whose lines are split by newline
 * characters. The constants are grouped by the telecom prefix of their names, and NONE stands for
 * there being no plan to pick. The getters return these fixed strings unchanged.
 */
package app.plan;

/**
 * The contract plans (약정 요금제) offered per telecom: a title and an info text of "-" lines,
 * with an optional "(단 ... 과)" note or a "※" line.
 */
public enum PlanType2 {
    NONE("-", "- 선택할 수 있는 요금제가 없습니다."),
    SK_PREMIUM_PASS("프리미엄 패스", "- 24개월 약정, 월 요금 25% 할인\n- 해지 시 할인 반환금 발생\n(단, 중복 할인 불가: 공시지원금과)"),
    SK_PREMIUM_PASS_NONE("프리미엄 패스 미가입", "- 약정 없이 기본 요금\n※ 언제든 해지 가능 (단, 할인 없음)"),
    KT_SIMPLE_COURSE("심플 코스", "- 12개월 약정, 월 요금 10% 할인\n(단, 중복 할인 불가: 결합 할인과)"),
    KT_BASIC_COURSE("베이직 코스", "- 약정 없이 기본 요금\n- 해지 위약금 없음"),
    LG_SIX_PLAN("6개월 플랜", "- 6개월 약정, 월 요금 5% 할인\n- 6개월 뒤 약정 자동 종료\n(단, 중복 할인 불가: 가족 결합과)"),
    LG_BASIC_PLAN("기본 플랜", "- 약정 없이 기본 요금\n※ 요금제 변경 가능 (단, 할인 없음)");

    private final String title;
    private final String info;

    PlanType2(String title, String info) {
        this.title = title;
        this.info = info;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }
}
