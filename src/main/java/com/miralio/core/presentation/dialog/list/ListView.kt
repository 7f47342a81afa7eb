package com.miralio.core.presentation.dialog.list

import com.miralio.core.presentation.BaseView

interface ListView : BaseView {
    fun populate(list: List<ListItem>)
}
