/*
 * Marks two fixed popup keys as shown, one after the other, each with the current popup's version,
 * through the view model's event saver.
 */
package app.exd.popup

internal class ShowExdPopupCoroutine(
    private val viewModel: ExdPopupViewModel
) {

    suspend operator fun invoke() {
        val popupModel = viewModel.popupModel
        viewModel.setShownCustomPopupUseCase.saveEvent(
            "premier_introducing_exd_popup",
            popupModel.version
        )
        viewModel.setShownCustomPopupUseCase.saveEvent(
            "introducing_exd_popup",
            popupModel.version
        )
    }
}
