/*
 * An immutable record of one calendar month: year, month number, day count, how many days the
 * first of the month sits after the start of the week, and the start of the month in UTC
 * milliseconds. The last millisecond of the month is derived once at construction. equals and
 * hashCode compare only the five constructor values. indexIn turns the month into a zero-based
 * position inside a year range, and format hands the work to a CalendarModel.
 */
package unnamed;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

@ExperimentalMarker
@StabilityInferred(
   parameters = 1
)
public final class CalendarMonth {
   public static final int $stable = 0;
   public final int year;
   public final int month;
   public final int numberOfDays;
   /**
    * The number of leading cells before day 1 in the first week row.
    */
   public final int daysFromStartOfWeekToFirstOfMonth;
   public final long startUtcTimeMillis;
   public final long endUtcTimeMillis;

   public CalendarMonth(int year, int month, int numberOfDays, int daysFromStartOfWeekToFirstOfMonth, long startUtcTimeMillis) {
      this.year = year;
      this.month = month;
      this.numberOfDays = numberOfDays;
      this.daysFromStartOfWeekToFirstOfMonth = daysFromStartOfWeekToFirstOfMonth;
      this.startUtcTimeMillis = startUtcTimeMillis;
      // This gives the last millisecond of the month. Casting to long before multiplying matters:
      // 31 * 86400000 is 2678400000, which overflows int. With start 0 and 30 days, the end is
      // 2591999999.
      this.endUtcTimeMillis = startUtcTimeMillis + (long)numberOfDays * 86400000L - 1L;
   }

   public final int getYear() {
      return this.year;
   }

   public final int getMonth() {
      return this.month;
   }

   public final int getNumberOfDays() {
      return this.numberOfDays;
   }

   public final int getDaysFromStartOfWeekToFirstOfMonth() {
      return this.daysFromStartOfWeekToFirstOfMonth;
   }

   public final long getStartUtcTimeMillis() {
      return this.startUtcTimeMillis;
   }

   @Override
   public boolean equals(@MaybeNull Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CalendarMonth)) {
         return false;
      } else {
         CalendarMonth that = (CalendarMonth)other;
         if (this.year != that.year) {
            return false;
         } else if (this.month != that.month) {
            return false;
         } else if (this.numberOfDays != that.numberOfDays) {
            return false;
         } else if (this.daysFromStartOfWeekToFirstOfMonth != that.daysFromStartOfWeekToFirstOfMonth) {
            return false;
         } else {
            return this.startUtcTimeMillis == that.startUtcTimeMillis;
         }
      }
   }

   /**
    * Each mask bit keeps this instance's value in place of the argument: 1 year, 2 month, 4
    * numberOfDays, 8 offset, 16 start. For example, mask 3 keeps the year and month and uses the
    * passed day count, offset and start.
    */
   public static CalendarMonth copy$default(CalendarMonth calendarMonth, int year, int month, int numberOfDays, int daysFromStartOfWeekToFirstOfMonth, long startUtcTimeMillis, int mask, Object marker) {
      if ((mask & 1) != 0) {
         year = calendarMonth.year;
      }

      if ((mask & 2) != 0) {
         month = calendarMonth.month;
      }

      if ((mask & 4) != 0) {
         numberOfDays = calendarMonth.numberOfDays;
      }

      if ((mask & 8) != 0) {
         daysFromStartOfWeekToFirstOfMonth = calendarMonth.daysFromStartOfWeekToFirstOfMonth;
      }

      if ((mask & 16) != 0) {
         startUtcTimeMillis = calendarMonth.startUtcTimeMillis;
      }

      return calendarMonth.copy(year, month, numberOfDays, daysFromStartOfWeekToFirstOfMonth, startUtcTimeMillis);
   }

   @NotNull
   public final CalendarMonth copy(int year, int month, int numberOfDays, int daysFromStartOfWeekToFirstOfMonth, long startUtcTimeMillis) {
      return new CalendarMonth(year, month, numberOfDays, daysFromStartOfWeekToFirstOfMonth, startUtcTimeMillis);
   }

   @NotNull
   public final String format(@NotNull CalendarModel calendarModel, @NotNull String skeleton) {
      // The model formats using its own locale.
      return calendarModel.formatWithSkeleton(this, skeleton, calendarModel.getLocale());
   }

   public final int getDayOffset() {
      return this.daysFromStartOfWeekToFirstOfMonth;
   }

   public final long getEndUtcTimeMillis() {
      return this.endUtcTimeMillis;
   }

   public final int getMonthValue() {
      return this.month;
   }

   public final int getDaysInMonth() {
      return this.numberOfDays;
   }

   public final long getStartUtcTimeMillisValue() {
      return this.startUtcTimeMillis;
   }

   public final int getYearValue() {
      return this.year;
   }

   public final int indexIn(@NotNull IntRange yearRange) {
      // This treats month as 1-based. With a range starting at 2000, year 2001 and month 3 give
      // (1)*12 + 3 - 1 = 14. A year before the range gives a negative index.
      return (this.year - yearRange.getFirst()) * 12 + this.month - 1;
   }

   @Override
   public int hashCode() {
      // The fields are combined in the same order equals checks them, so equal months hash alike.
      int result = Integer.hashCode(this.year);
      result = result * 31 + Integer.hashCode(this.month);
      result = result * 31 + Integer.hashCode(this.numberOfDays);
      result = result * 31 + Integer.hashCode(this.daysFromStartOfWeekToFirstOfMonth);
      result = result * 31 + Long.hashCode(this.startUtcTimeMillis);
      return result;
   }

   @Override
   @NotNull
   public String toString() {
      return "CalendarMonth(year=" + this.year + ", month=" + this.month + ", numberOfDays=" + this.numberOfDays + ", daysFromStartOfWeekToFirstOfMonth=" + this.daysFromStartOfWeekToFirstOfMonth + ", startUtcTimeMillis=" + this.startUtcTimeMillis + ')';
   }
}
