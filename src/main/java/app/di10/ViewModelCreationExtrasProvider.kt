package app.di10

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

/**
 * Краткое описание класса.
 * Функция: Поставщик дополнительных данных создания берет их у владельца хранилища ViewModel, если тот предоставляет фабрику по умолчанию.
 * Параметры:
 * ownerLazy: Ленивая ссылка на владельца хранилища ViewModel - через него поставщик берет дополнительные данные создания.
 * Результат: Поставщик возвращает дополнительные данные создания владельца, если он предоставляет фабрику ViewModel по умолчанию, иначе пустые дополнительные данные.
 * Если: Владелец хранилища не предоставляет данные создания, то поставщик вернет пустые дополнительные данные.
 */
class ViewModelCreationExtrasProvider(
    val ownerLazy: LazyValue,
) : () -> CreationExtras {
    /**
     * Краткое описание метода.
     * Функция: Возвращает дополнительные данные создания по умолчанию у владельца, если он их предоставляет.
     * Возвращаемое значение: дополнительные данные создания.
     * Если: Владелец не предоставляет дополнительные данные создания, то вернет пустые дополнительные данные.
     */
    override fun invoke(): CreationExtras {
        // The owner is read from the lazy reference at call time, not at construction. A
        // non-ViewModelStoreOwner value fails with ClassCastException.
        val owner = ownerLazy.value as ViewModelStoreOwner

        // Owners without a default factory fall back to CreationExtras.Empty, so the result is
        // never null and carries no owner-specific entries.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
