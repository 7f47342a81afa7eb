/*
 * Holds one profile feature resolver passed in at construction.
 */
package premier.data

import app.profile.visibility.ProfileFeatureResolver

class RepositoryHolder(
    val repository: ProfileFeatureResolver
)
