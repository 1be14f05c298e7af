/*
 * A class that only keeps the AuxiliaryApi it is given.
 */
package h7

class a_2(val api: b9.AuxiliaryApi)
