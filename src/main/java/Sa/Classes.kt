/*
 * Holds a J9.a_2; Cd.i_2's ViewModel takes an instance as common.
 */
package Sa

class a_2(val repository: J9.a_2)
