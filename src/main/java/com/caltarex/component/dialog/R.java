package com.caltarex.component.dialog;

public final class R {

   private R() {
   }

   public static final class id {
      public static int button = 2131230896;
      public static int caption = 2131230912;
      public static int dialogMessage = 2131231001;
      public static int dialogTitle = 2131231002;
      public static int editText = 2131231029;
      public static int imageView = 2131231126;
      public static int message = 2131231217;
      public static int progress = 2131231356;
      public static int progressBar = 2131231357;
      public static int subtitle = 2131231499;
      public static int textInputLayout = 2131231529;
      public static int title = 2131231554;


   }

   public static final class layout {
      public static int dialog_progress = 2131427378;
      public static int dialog_progress_indeterminate = 2131427379;
      public static int dialog_simple_text_input = 2131427381;
      public static int view_about_dialog = 2131427509;
      public static int view_material_dialog_custom_title = 2131427524;


   }
}
