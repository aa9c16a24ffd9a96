// Stand-in for the Titanium SDK's asset filter: it decodes nothing and gives the range as it is.
package org.appcelerator.titanium;

public final class TiVerify
{
	// A range past the end of the data throws.
	public static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		byte[] range = new byte[length];
		System.arraycopy(data, offset, range, 0, length);
		return range;
	}
}
