/*
 * Lazily builds the flow a caller will collect, choosing by caseIndex between a flow from the
 * profile's repository and one derived from the terminal's connection state. Both branches look up
 * the profile component through AppHelpers on every invoke, so the result reflects whichever
 * profile is present at that moment. Each falls back to a constant flowOf when a link in its
 * lookup chain is null.
 */
package account.balance;

import kotlinx.coroutines.flow.FlowKt;

import provider.FlowTransformer;

import app.connection.StateTag;
import app.connection.AppConnectionManager;

import com.miralio.android.pa.TraderApp;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.async.FlowUtils;
import app.async.BooleanFlow;

import cards.AccountCardFragmentFactory;

import app.compose.util.AppHelpers;

import kotlin.collections.n0_2;
import kotlin.jvm.functions.Function0;

import lambdas.StateCombineLambda;

import account.repository2.ProfileAwareAccountRepository;

import app.di8.AppComponent;

public final class LazyAccountProvider implements Function0{ 
	public final AccountCardFragmentFactory holder;
	public final int caseIndex;

	public LazyAccountProvider(AccountCardFragmentFactory holder, int caseIndex){
		this.caseIndex = caseIndex;
		this.holder = holder;
		}

	@Override
	public Object invoke(){
		int caseIndex = this.caseIndex;
		// Stays null when no profile component exists, which routes case 0 to the fallback.
		ProfileAwareAccountRepository repository = null;
		AccountCardFragmentFactory holder = this.holder;
		switch(caseIndex)
		{
			// Whenever the profile component, repository or flow is missing, this returns
			// flowOf(n0_2.d) instead of null.
			case 0:
			// Fails fast with NullPointerException when holder is null.
			holder.getClass();
			TraderApp app = TraderApp.instance;
			AppComponent component = AppHelpers.getProfileComponent();
			if (component != null) {
				repository = component.createRepositoryModule();
			}
			if(repository != null){
				Flow flow = repository.repository.getFlow();
				if(flow != null) {
					return new FlowTransformer(flow, 12); 
				}
				else {
					kotlin.collections.n0_2 list = n0_2.d; 
					return FlowKt.flowOf(list); 
				}
			}
			else{
				kotlin.collections.n0_2 list = n0_2.d; 
				return FlowKt.flowOf(list);
			}
			// Any caseIndex other than 0 lands here. Without a terminal it falls back to
			// flowOf(0.0).
			default:
			holder.getClass();
			TraderApp app2 = TraderApp.instance;
			AppComponent component2 = AppHelpers.getProfileComponent();
			StateTag terminal = null;
			if (component2 != null) {
				terminal = component2.getTerminal();
			}
			if(terminal != null){
				// The cast requires the terminal to be an AppConnectionManager, else
				// ClassCastException; its connectionState feeds BooleanFlow, and combine with
				// StateCombineLambda produces the values emitted.
				MutableStateFlow sink = ((AppConnectionManager)terminal).connectionState;
				BooleanFlow flow = new BooleanFlow(sink);
				StateCombineLambda lambda = new StateCombineLambda(3,null, 1);
				return FlowUtils.combine(flow,lambda); 
				
			}
			else{
				Double balance = 0.0; 
				return FlowKt.flowOf(balance); 
			}
		}
	}
}
