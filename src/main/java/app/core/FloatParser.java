package app.core;

/**
 * Parses a decimal float from part of a string and records in position where parsing stopped.
 */
public final class FloatParser
{
	/**
	 * Exact float powers of ten up to 1e38, indexed by exponent.
	 */
	public static final float[] POSITIVE_POWERS = new float[] { 1.0f, 10.0f, 100.0f, 1e3f, 1e4f, 1e5f,
			1e6f, 1e7f, 1e8f, 1e9f,
			1e10f, 1e11f, 1e12f, 1e13f, 1e14f, 1e15f,
			1e16f, 1e17f, 1e18f, 1e19f,
			1e20f, 1e21f, 1e22f, 1e23f,
			1e24f, 1e25f, 1e26f, 1e27f,
			1e28f, 1e29f, 1e30f, 1e31f,
			1e32f, 1e33f, 1e34f, 1e35f,
			1e36f, 1e37f, 1e38f };
	public static final float[] NEGATIVE_POWERS = new float[] { 1.0f, 1e-1f, 1e-2f, 1e-3f, 1e-4f, 1e-5f, 1e-6f,
			1e-7f, 1e-8f, 1e-9f, 1e-10f, 1e-11f,
			1e-12f, 1e-13f, 1e-14f, 1e-15f, 1e-16f,
			1e-17f, 1e-18f, 1e-19f, 1e-20f, 1e-21f,
			1e-22f, 1e-23f, 1e-24f, 1e-25f, 1e-26f,
			1e-27f, 1e-28f, 1e-29f, 1e-30f, 1e-31f,
			1e-32f, 1e-33f, 1e-34f, 1e-35f, 1e-36f,
			1e-37f, 1e-38f, };

	public int position;


	public float parseFloatAt(final int start, final int end, final String source)
	{
		int i = position = start;
		// Empty input gives NaN; errors here are reported as NaN and never thrown.
		if (i >= end) return Float.NaN;
		final char firstChar = source.charAt(i++);
		// Optional +/- sign
		final boolean isNegative;
		switch (firstChar) {
			case '+':
				isNegative = false;
				position = i;
				break;

			case '-':
				isNegative = true;
				position = i;
				break;

			default:
				isNegative = false;
				break;
		}
		i = position;

		final int significantStart = i;

		long significand = 0L; // Significand for storing the actual numeric value, discards '.'
		int exponent = 0; // The current decimal exponent
		int digitCount = 0; // The number of significant digits

		int leadingZeroes = 0;
		boolean hasSeenDot = false;
		int decimalExposition = 0;

		for (char c; position < end; position++) {
			c = source.charAt(position);
			if (c == '0') {
				/* Count leading zeroes separately; later zeroes raise the exponent */
				if (digitCount == 0) {
					++leadingZeroes;
				} else {
					++exponent;
				}
			} else if (c >= '1' && c <= '9') {
				/* Apply pending zeroes, then append the digit */
				digitCount += exponent;
				for (; exponent > 0; exponent--) {
					if (significand > Long.MAX_VALUE / 10L)
						return Float.NaN;
					significand *= 10L;
				}
				if (significand > Long.MAX_VALUE / 10L)
					return Float.NaN;
				significand = significand * 10L + (c - '0');
				++digitCount;
				if (significand < 0L)
					return Float.NaN;
			}
			/* Remember where the single allowed decimal point is. */
			else if (c == '.' && !hasSeenDot) {
				hasSeenDot = true;
				// Offset of the dot from the start of the digits, used later to place the decimal
				// point.
				decimalExposition = position - significantStart;
			} else
				break;
		}

		// Rejects input where nothing follows the dot, for example "5.".
		if (hasSeenDot && position == decimalExposition + 1)
			return Float.NaN;
		if (digitCount == 0) {
			if (leadingZeroes == 0)
				return Float.NaN;
			// All zeroes, such as "000", count as one digit with value 0.
			digitCount = 1;
		}
		if (hasSeenDot)
			exponent = decimalExposition - leadingZeroes - digitCount;

		/* Optional exponent part. */
		if (position < end) {
			final char exponentIndicator = source.charAt(position);
			if (exponentIndicator == 'e' || exponentIndicator == 'E') {
				++position;
				if (position == end)
					return Float.NaN;

				boolean actuallyNegative = false;
				boolean skipExponent = false;

				final char signChar = source.charAt(position);
				switch (signChar) {
				case '-':
					actuallyNegative = true;
				// Falls through on purpose so a '-' sign is also skipped.
				case '+':
					++position;
					break;
				case '0':
				case '1':
				case '2':
				case '3':
				case '4':
				case '5':
				case '6':
				case '7':
				case '8':
				case '9':
					break;
				default:
					// Letter 'e' without digits is put back and the exponent is ignored.
					position--;
					skipExponent = true;
					break;
				}

				if (!skipExponent) {
					int extraExpression = 0;
					int exponentStart = position;
					/* Process the exponent value; ensure we have parseable input to avoid chars */
					while (position < end) {
						final char num = source.charAt(position);
						if (num >= '0' && num <= '9') {
							if (extraExpression > Long.MAX_VALUE / 10L)
								return Float.NaN;
							final int c = num - '0';
							extraExpression = extraExpression * 10 + c;
							++position;
						} else
							break;
					}
					if (position == exponentStart)
						return Float.NaN;

					if (actuallyNegative) {
						exponent -= extraExpression;
					} else {
						exponent += extraExpression;
					}
				}
			}
		}

		/* Reject values outside the float range */
		int exponentVolume = digitCount + exponent;
		// Total decimal magnitude outside -44..39 is out of float range and gives NaN.
		if (exponentVolume > 39 || exponentVolume < -44)
			return Float.NaN;

		/* Push the long into a float. */
		float value = significand;

		if (significand != 0L) {
			if (exponent > 0) {
				value *= POSITIVE_POWERS[exponent];
			} else if (exponent < 0) {
				// Exponents below -38 are first scaled by 1e-20 as often as needed so the table
				// index stays within bounds.
				while (exponent < -38) {
					value = (float)(value * 1e-20);
					exponent += 20;
				}
				value *= NEGATIVE_POWERS[-exponent];
			}
		}
		return isNegative ? -value : value;
	}
}
