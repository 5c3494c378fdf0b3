/*
 * Plain mutable holder for an equipment's make, categories and type, all nullable.
 */
package com.wellatec.jdicons.model

class Equipment {
    var make: String? = null
    var category: String? = null
    var visualizationCategory: String? = null
    var equipmentType: EquipmentType? = null
}
