/*
 * Describes one confirmation request with its texts, optional volume, price and profit parts,
 * cancelability and callbacks. The class supplies its own equals, hashCode and toString, each
 * covering every property.
 */
package order.confirmation

import common.SwitchLambda

// Everything the confirmation dialog shows; compared by all of its values (not a data class).
internal class ConfirmationModel(
    val title: String,
    val confirmText: String,
    val cancelText: String,
    val volumeModel: VolumeModel? = null,
    val priceModel: PriceModel?,
    val profitModel: ProfitModel? = null,
    val cancelable: Boolean = true,
    val onConfirm: (Any?) -> Any?,
    val onCancel: () -> Any? = SwitchLambda(11),
) {

    /**
     * Compares the properties one by one, in declaration order, and stops at the first difference;
     * callbacks are compared with their own equals, so models holding separately created callbacks
     * may differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmationModel) return false
        if (title != other.title) return false
        if (confirmText != other.confirmText) return false
        if (cancelText != other.cancelText) return false
        if (volumeModel != other.volumeModel) return false
        if (priceModel != other.priceModel) return false
        if (profitModel != other.profitModel) return false
        if (cancelable != other.cancelable) return false
        if (onConfirm != other.onConfirm) return false
        if (onCancel != other.onCancel) return false
        return true
    }

    /**
     * Folds each property with factor 31 over the same properties as equals; null nested models
     * add 0, and the Boolean adds 1231 or 1237, as java.lang.Boolean.hashCode does.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + confirmText.hashCode()
        result = result * 31 + cancelText.hashCode()
        result = result * 31 + (volumeModel?.hashCode() ?: 0)
        result = result * 31 + (priceModel?.hashCode() ?: 0)
        result = result * 31 + (profitModel?.hashCode() ?: 0)
        result = result * 31 + (if (cancelable) 1231 else 1237)
        result = result * 31 + onConfirm.hashCode()
        result = result * 31 + onCancel.hashCode()
        return result
    }

    /**
     * Prints every property, nested models and callbacks included, using their own toString.
     */
    override fun toString(): String {
        return "ConfirmationModel(title=" + title +
                ", confirmText=" + confirmText +
                ", cancelText=" + cancelText +
                ", volumeModel=" + volumeModel +
                ", priceModel=" + priceModel +
                ", profitModel=" + profitModel +
                ", cancelable=" + cancelable +
                ", onConfirm=" + onConfirm +
                ", onCancel=" + onCancel +
                ")"
    }
}
