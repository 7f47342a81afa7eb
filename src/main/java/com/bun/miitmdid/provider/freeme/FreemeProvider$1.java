/*
 * Pairs a FreemeProvider with an a_2 supplier and receives a boolean connection result through
 * connectSuccess.
 */
package com.bun.miitmdid.provider.freeme;

import b.a_2;

public class FreemeProvider$1
{
	public final FreemeProvider freemeProvider;
	public a_2 idSupplier;
	
	public FreemeProvider$1(FreemeProvider provider, a_2 idSupplier)
	{
		this.freemeProvider = provider;
		this.idSupplier = idSupplier;
	}

	/**
	 * A false result returns without doing anything.
	 */
	public void connectSuccess(boolean bool)
	{
		if (bool)
		{
			throw null;
		}
	}
}
