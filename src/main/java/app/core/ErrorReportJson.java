/*
 * Holds one error entry (class, message, type and the stack trace list taken from a report) and
 * writes it as a single JSON object through a stream writer.
 */
package app.core;

import com.bugsnag.android.ErrorType;

import java.util.List;

public final class ErrorReportJson implements JsonStreamable {
   public String errorClass;
   public String message;
   public ErrorType errorType;
   public final List stacktrace;

   public ErrorReportJson(String errorClass, String message, ReportData report, ErrorType errorType) {
      this.errorClass = errorClass;
      this.message = message;
      this.errorType = errorType;
      // The field refers to the report's own list object.
      this.stacktrace = report.stacktrace;
   }

   @Override
   public final void toStream(JsonStreamWriter writer) {
      writer.beginObject();
      writer.name("errorClass");
      writer.value(this.errorClass);
      writer.name("message");
      writer.value(this.message);
      writer.name("type");
      // The type is written as its description string, so a null errorType makes toStream throw
      // here.
      writer.value(this.errorType.getDesc$bugsnag_android_core_release());
      writer.name("stacktrace");
      writer.listValue(this.stacktrace);
      writer.endObject();
   }
}
