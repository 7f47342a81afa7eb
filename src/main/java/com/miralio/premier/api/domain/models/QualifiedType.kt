package com.miralio.premier.api.domain.models

enum class QualifiedType(val id: String) {
    UNDEFINED(""),
    UNQUALIFIED("unqualified"),
    FIRST_TIME("first_time"),
    REPEAT("repeat");

    companion object {
        fun getById(id: String?): QualifiedType = values().firstOrNull { it.id == id } ?: UNDEFINED
    }
}
