/*
 * Parses period text with TimePeriod.PATTERN into years, months and days, folding weeks into days
 * at seven each. A leading minus negates every part. Non-matching text, text with no unit and
 * numbers that fail to parse are reported as Exception with the text; overflow while folding weeks
 * into days escapes as ArithmeticException.
 */
package app.core;

import java.util.regex.Matcher;

public final class PeriodParser
{
	/**
	 * Parses a {@code TimePeriod} from a {@code String}.
	 *
	 * @param text
	 *        the text to parse, not null
	 *
	 * @return the parsed period, never null
	 *
	 * @throws Exception
	 *         if the text cannot be parsed to a period
	 */
	public static TimePeriod parsePeriod(final String text) throws Exception
	{
		final Matcher matcher = TimePeriod.PATTERN.matcher(text);

		if (matcher.matches()) {
			final int negate = "-".equals(matcher.group(1)) ? -1 : 1;
			final String yearGroup = matcher.group(2);
			final String monthGroup = matcher.group(3);
			final String weekGroup = matcher.group(4);
			final String dayGroup = matcher.group(5);

			// A match with every unit group absent falls through to the rejection below.
			if (yearGroup != null || monthGroup != null || dayGroup != null || weekGroup != null) {
				try {
					final int years = parsePeriodPart(negate, text, yearGroup);
					final int months = parsePeriodPart(negate, text, monthGroup);
					final int weeks = parsePeriodPart(negate, text, weekGroup);
					final int days = parsePeriodPart(negate, text, dayGroup);

					// Multiplying in long exposes overflow: 400000000 weeks gives 2800000000 days,
					// beyond int range, so the cast changes the value.
					final long weekDaysLong = (long) weeks * 7;
					final int weekDays = (int) weekDaysLong;
					if (weekDays != weekDaysLong) {
						throw new ArithmeticException("integer overflow");
					}
					final int totalDays = days + weekDays;
					// The sum overflowed exactly when its sign differs from the signs of both
					// operands.
					if (((days ^ totalDays) & (weekDays ^ totalDays)) < 0) {
						throw new ArithmeticException("integer overflow");
					}
					// All-zero parts return the shared ZERO instance.
					return (years | months | totalDays) == 0 ? TimePeriod.ZERO : new TimePeriod(years, months, totalDays);
				} catch (final NumberFormatException ex) {
					throw new Exception("Text cannot be parsed to a Period, text=" + text + ", ex=" + ex.getMessage());
				}
			}
		}

		throw new Exception("Text cannot be parsed to a Period, text=" + text);
	}

	public static int parsePeriodPart(int negate, String text, String part) throws Exception
	{
		int result;
		if (part != null) {
			// The product is taken in long so that negating Integer.MIN_VALUE is caught below
			// instead of wrapping.
			long value = (long) Integer.parseInt(part) * negate;

			result = (int) value;
			if (result == value) {
				return result;
			} else {
				try {
					throw new ArithmeticException("integer overflow");
				} catch (ArithmeticException ex) {
					throw new Exception("Text cannot be parsed to a Period, text=" + text + ", ex=" + ex.getMessage());
				}
			}
		} else {
			result = 0;
		}

		return result;
	}
}
