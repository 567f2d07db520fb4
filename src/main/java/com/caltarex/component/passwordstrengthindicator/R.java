package com.caltarex.component.passwordstrengthindicator;

public final class R {

   private R() {
   }

   public static final class attr {
      public static int passwordIndicatorGapColor = 2130904078;
      public static int passwordIndicatorGapWidth = 2130904079;
      public static int passwordIndicatorGoodStrengthColor = 2130904080;
      public static int passwordIndicatorGreatStrengthColor = 2130904081;
      public static int passwordIndicatorIdleStrengthColor = 2130904082;
      public static int passwordIndicatorNormalStrengthColor = 2130904083;
      public static int passwordIndicatorWeakStrengthColor = 2130904084;


   }

   public static final class styleable {
      public static int[] PasswordStrengthIndicatorView = new int[]{2130904078, 2130904079, 2130904080, 2130904081, 2130904082, 2130904083, 2130904084};
      public static int PasswordStrengthIndicatorView_passwordIndicatorGapColor = 0;
      public static int PasswordStrengthIndicatorView_passwordIndicatorGapWidth = 1;
      public static int PasswordStrengthIndicatorView_passwordIndicatorGoodStrengthColor = 2;
      public static int PasswordStrengthIndicatorView_passwordIndicatorGreatStrengthColor = 3;
      public static int PasswordStrengthIndicatorView_passwordIndicatorIdleStrengthColor = 4;
      public static int PasswordStrengthIndicatorView_passwordIndicatorNormalStrengthColor = 5;
      public static int PasswordStrengthIndicatorView_passwordIndicatorWeakStrengthColor = 6;
   }
}
