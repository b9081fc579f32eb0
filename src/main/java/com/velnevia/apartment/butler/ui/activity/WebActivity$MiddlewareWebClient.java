package com.velnevia.apartment.butler.ui.activity;

import com.just.agentweb.MiddlewareWebClientBase;

public final class WebActivity$MiddlewareWebClient extends MiddlewareWebClientBase {
      }
