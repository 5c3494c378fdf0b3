/*
 * Plain mutable holder for an equipment type's guid and category, both nullable.
 */
package com.wellatec.jdicons.model

class EquipmentType {
    var guid: String? = null
    var category: String? = null
}
