/*
 * View contract for NewAccountPresenter, adding nothing beyond BaseView.
 */
package com.miralio.createnew.impl.presentation.registration.main

import com.miralio.core.presentation.BaseView

interface NewAccountView : BaseView
