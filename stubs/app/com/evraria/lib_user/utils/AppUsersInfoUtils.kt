/*
 * Stand-in for the membership service (billing and sign-in), which is not rebuilt here: the user is never a member.
 */
package com.evraria.lib_user.utils

object AppUsersInfoUtils {
    fun isVip(): Boolean = false
}
