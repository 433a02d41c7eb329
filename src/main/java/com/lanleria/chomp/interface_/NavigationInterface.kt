/*
 * Callback contract: implementers receive the clicked navigation item's position.
 */
package com.lanleria.chomp.interface_

interface NavigationInterface {
    fun OnNavClick(position: Int)
}
