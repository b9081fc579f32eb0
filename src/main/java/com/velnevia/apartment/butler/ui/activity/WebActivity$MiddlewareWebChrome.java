package com.velnevia.apartment.butler.ui.activity;

import com.just.agentweb.MiddlewareWebChromeBase;

public final class WebActivity$MiddlewareWebChrome extends MiddlewareWebChromeBase {
      }
