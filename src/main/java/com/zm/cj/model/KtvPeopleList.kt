/*
 * Wraps a read-only list of PeopleList entries under the peopleList property.
 */
package com.zm.cj.model

data class KtvPeopleList(
    val peopleList: List<PeopleList>
)
