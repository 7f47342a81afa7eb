package app.insets2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

/**
 * Краткое описание класса.
 * Функция: Объект при вызове invoke возвращает дополнительные данные создания, связанные с владельцем.
 * Параметры:
 * ownerLazy: Ленивая ссылка на владельца - по запросу отдает владельца хранилища ViewModel.
 * Результат: Возвращает дополнительные данные создания владельца, если он их предоставляет, иначе пустые дополнительные данные создания.
 * Если: Владелец не предоставляет свои данные создания, то объект вернет пустые данные.
 */
class OwnerCreationExtrasProvider(
    val ownerLazy: LazyValue,
) : () -> CreationExtras {
    /**
     * Краткое описание метода.
     * Функция: Возвращает дополнительные данные создания, взяв их у владельца.
     * Возвращаемое значение: дополнительные данные создания.
     * Если: Если владелец предоставляет свои дополнительные данные создания, возьмет их у владельца, если не предоставляет, то вернет пустые дополнительные данные создания.
     */
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when extras are requested. A value that is not a
        // ViewModelStoreOwner throws ClassCastException here.
        val owner = ownerLazy.value as ViewModelStoreOwner

        // Only owners with a default factory expose default creation extras. Every other owner
        // gets Empty, so the caller always receives a non-null extras object.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
