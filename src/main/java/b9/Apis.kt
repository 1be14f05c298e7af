package b9

/** The auxiliary API (La.d_2); no call of it is in this part of the app. */
interface a_2

/** The external API (La.f_2); no call of it is in this part of the app. */
interface b_2
