package com.caltarex.services.google;

public final class R {
  private R() {
  }
}
