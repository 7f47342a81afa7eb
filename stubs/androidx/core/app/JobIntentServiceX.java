// Stand-in for JobIntentServiceX, a JobIntentService base class that no registry serves: the app's services
// extend it and queue work through JobIntentService.enqueueWork, which does the real work here.
package androidx.core.app;

public abstract class JobIntentServiceX extends JobIntentService {
}
