/*
 * Declares four action constants: MENU, BORN, LOSS and DELETE.
 */
package pregnancy.bottomsheet

enum class PregnancyOptionAction {
    MENU,
    BORN,
    LOSS,
    DELETE,
}
