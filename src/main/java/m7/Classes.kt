/*
 * A class that keeps a base URL and the ExternalApi it is given.
 */
package m7

class a_2(val baseUrl: String, val api: b9.ExternalApi)
