/*
 * Implements RequirementsApi by passing each call to a Retrofit service built once, when the
 * client is created.
 */
package app.margin.requirements

import app.dispatch14.MultiRoleHolder
import app.domain.ClientConfig
import app.domain.ProviderKind
import app.navigation13.ScreenFactory
import app.network5.ApiServiceFactory

class RequirementsApiClient(buildConfig: ScreenFactory, apiFactory: ApiServiceFactory) :
	RequirementsApi {

	/**
	 * The service is built from a fixed base URL with a bearer ClientConfig, and every fetch goes
	 * through it.
	 */
	private val api: RequirementsApi = apiFactory.createService(
		RequirementsApi::class.java,
		MultiRoleHolder(
			baseUrl = "https://api.placeholder.example/tex-api/",
			clientConfig = ClientConfig(provider = ProviderKind.BEARER)
		)
	)

	override suspend fun fetchRequirements(): RequirementsApi.Requirements {
		return api.fetchRequirements()
	}
}
