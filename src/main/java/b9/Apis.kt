package b9

/** The auxiliary API (La.AuxiliaryApiModule); no call of it is in this part of the app. */
interface AuxiliaryApi

/** The external API (La.ExternalApiModule); no call of it is in this part of the app. */
interface ExternalApi
