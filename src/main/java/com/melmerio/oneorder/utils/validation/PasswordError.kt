/*
 * Names each password rule that PasswordValidator can report as broken.
 */
package com.melmerio.oneorder.utils.validation

enum class PasswordError {
    LENGTH,
    UPPERCASE,
    LOWERCASE,
    DIGIT,
    SPECIAL_CHARACTER
}
