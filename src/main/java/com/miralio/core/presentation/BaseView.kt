/*
 * Turns errors into user-facing error displays. Implementers supply the String and ErrorModel
 * overloads; the ViewStatus.Error and Throwable overloads are default methods that reduce their
 * input to one of those two. A Throwable is sorted first by exception type, then by its code. Each
 * case picks title and message resource ids and passes on the caller's display type and refresh
 * callback. A generic message is the final fallback.
 */
package com.miralio.core.presentation

import com.miralio.android.pa.api.exception.ForbiddenException
import com.miralio.android.pa.api.exception.NetworkException
import com.miralio.android.pa.api.exception.ValidationException
import com.miralio.commons.core.R
import com.miralio.core.presentation.errors.ActionModel
import com.miralio.core.presentation.errors.ErrorModel
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.state.ViewStatus

/**
 * Пинцип дизайна: _чтобы не запутать пользователя, нужно вывести только 1 тип ошибки:_
 * - **тоаст** – системная ошибка, которая не заблокирует работу пользователя;
 * - **поле** – ошибка с вводом;
 * - **фулл скрин ошибка** – ошибка, которая заблокирует\лимитирует пользователя в возможности проводить дальнейшие действия.
 *
 */
interface BaseView {

    /**
     * Отображение ошибки
     */
    fun showError(error: String, errorShowType: ErrorShowType = ErrorShowType.BOTTOM, onRefresh: (() -> Unit)? = null)

    /**
     * Отображение ошибки
     */
    fun showError(error: ErrorModel, errorShowType: ErrorShowType = ErrorShowType.BOTTOM, onRefresh: (() -> Unit)? = null)

    /**
     * Отображение ошибки
     */
    fun showError(error: ViewStatus.Error) {
        // Unpacks the status and re-dispatches through the Throwable overload, so status errors
        // get the same mapping as thrown ones.
        showError(error.e, error.errorShowType, error.onRefresh)
    }

    /**
     * Отображение ошибки
     */
    fun showError(e: Throwable, errorShowType: ErrorShowType = ErrorShowType.BOTTOM, onRefresh: (() -> Unit)? = null) {
        // Network failures are always shown with ErrorShowType.BOTTOM, whatever errorShowType the
        // caller passed; the other cases keep the caller's type.
        when (e) {
            is NetworkException -> showError(
                ErrorModel(
                    R.string.error_fullscreen_network_title,
                    R.string.error_fullscreen_network_message
                ),
                ErrorShowType.BOTTOM,
                onRefresh
            )
            is ValidationException -> when {
                // Known validation codes are matched exactly and map to fixed resource strings.
                // The server's errorMessage is used only when no code matches, and the generic
                // validation text only when that message is also absent.
                e.code == "ACC_TYPE_LIMIT_REACHED" -> showError(
                    ErrorModel(
                        R.string.error_forbidden_title,
                        R.string.error_forbidden_message_reached_limit
                    ),
                    errorShowType,
                    onRefresh
                )
                // Passing only messageId by name leaves every other ErrorModel parameter at its
                // default.
                e.code == "NOT_UNIQUE" -> showError(
                    ErrorModel(
                        messageId = R.string.error_validation_email_already_exist
                    ),
                    errorShowType,
                    onRefresh
                )
                e.code == "RATE_LIMIT" -> showError(
                    ErrorModel(
                        messageId = R.string.error_number_attempts_exceeded
                    ),
                    errorShowType,
                    onRefresh
                )
                // Reached only when errorMessage is non-null, so the raw server text is shown
                // through the String overload with the caller's display type.
                e.errorMessage != null -> showError(e.errorMessage!!, errorShowType, onRefresh)
                else -> showError(ErrorModel(messageId = R.string.error_validation), errorShowType, onRefresh)
            }

            // Блокировки
            is ForbiddenException -> when {
                // Forbidden cases are matched on genericCode rather than code. None of these
                // branches passes onRefresh, so the ErrorModel overload receives its default of
                // null.
                e.genericCode == "RESTRICTED_blocked_country_and_user_doesnt_have_any_account" -> {
                    showError(
                        ErrorModel(
                            R.string.error_forbidden_title,
                            R.string.error_forbidden_message_country_not_eligible
                        ),
                        errorShowType
                    )
                }
                e.genericCode == "RESTRICTED_blocked_creation_via_backoffice" -> {
                    showError(
                        ErrorModel(
                            R.string.error_forbidden_title,
                            R.string.error_forbidden_message_no_extra_accounts
                        ),
                        errorShowType
                    )
                }
                // The initial and extra grace-period codes produce identical models, each adding
                // one action built from the verification button string and the value 100.
                e.genericCode == "RESTRICTED_expired_initial_grace_period" -> {
                    showError(
                        ErrorModel(
                            R.string.error_forbidden_title,
                            R.string.error_forbidden_message_complite_verification,
                            listOf(
                                ActionModel(R.string.error_forbidden_btn_complite_verification, 100)
                            )
                        ),
                        errorShowType
                    )
                }
                e.genericCode == "RESTRICTED_expired_extra_grace_period" -> {
                    showError(
                        ErrorModel(
                            R.string.error_forbidden_title,
                            R.string.error_forbidden_message_complite_verification,
                            listOf(
                                ActionModel(R.string.error_forbidden_btn_complite_verification, 100)
                            )
                        ),
                        errorShowType
                    )
                }
                else -> showError(
                    ErrorModel(R.string.error_forbidden_title, R.string.error_error_generic_message),
                    errorShowType
                )
            }

            // дефотная ошибка
            else -> showError(
                ErrorModel(
                    messageId = R.string.error_error_generic_message
                ),
                errorShowType,
                onRefresh
            )
        }
    }

}
