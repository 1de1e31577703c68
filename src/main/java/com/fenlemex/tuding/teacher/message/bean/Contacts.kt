/*
 * Groups the class address books and the school address books into one contact set.
 */
package com.fenlemex.tuding.teacher.message.bean

data class Contacts(
    val class_addressbooks: ArrayList<ClassAddressbook>,//班级通讯录
    val school_addressbooks: ArrayList<SchoolAddressbook> //学校通讯录
)
