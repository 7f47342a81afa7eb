/*
 * Navigation tag whose only state is a container id, copied from SignInFlowFragment.containerId at
 * construction; equality, hash code and text form all depend on that id alone, so instances built
 * from the same id are interchangeable as map or set keys.
 */
package account.link;


import com.miralio.features.auth.signin.impl.presentation.flow.SignInFlowFragment;

import com.miralio.navigation.api.FeatureTag;

public final class ContainerTag implements FeatureTag {
	public final int containerId;

	public ContainerTag() {
		this.containerId = SignInFlowFragment.containerId;
	}

	@Override
	public final int getContainerId() {
		return this.containerId;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		} else if (!(object instanceof ContainerTag)) {
			return false;
		} else {
			return this.containerId == ((ContainerTag) object).containerId;
		}
	}

	@Override
	public final int hashCode() {
		return this.containerId;
	}

	@Override
	public final String toString() {
		return "Tag(containerId=" + this.containerId + ")";
	}
}
