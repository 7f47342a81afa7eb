package newaccount2

import app.feature.FeatureScopeRegistry

/**
 *Класс, через который на любом этапе можно получить роутер
 */
class RouterProvider(
    val navigationProvider: FeatureScopeRegistry
) {
}
