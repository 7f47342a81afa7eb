/*
 * Continuation for DashboardResponseMapper.mapResponse: each resume stores the result, sets the
 * sign bit of label and re-enters mapResponse with itself. Its public fields are not set here and
 * stay open to mapResponse between suspensions.
 */
package app.dashboard.mapper;

import app.exd.ExdSummaryResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import exd.storage.ExdLocalizationContext;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ValueListContinuation extends ContinuationImpl {
	public ExdSummaryResponse schema;
	public ExdLocalizationContext reader;
	public BigDecimal amount;
	public String text;
	/**
	 * These list, collection, iterator and count/index slots match a loop that walks items and
	 * collects output, which lets such a loop pick up where it stopped after a suspension.
	 */
	public List items;
	public Collection collected;
	public Iterator iterator;
	public Collection pending;
	public int count;
	public int index;
	public Object result;
	public int label;
	public final DashboardResponseMapper processor;

	public ValueListContinuation(DashboardResponseMapper processor, Continuation completion) {
		super(completion);
		this.processor = processor;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		label |= Integer.MIN_VALUE;
		return processor.mapResponse(null, null, this);
	}
}
