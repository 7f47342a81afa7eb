package app.chart.mapping;

public final class EmitContinuation extends az1.c_2 {
   public Object result;
   public int state;
   public final FlowTransformCollector collector;

   public EmitContinuation(FlowTransformCollector collector, yy1.c_2 completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells emit it is being resumed through this continuation.
      this.state |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
