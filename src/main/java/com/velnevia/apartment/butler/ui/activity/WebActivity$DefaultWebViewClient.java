package com.velnevia.apartment.butler.ui.activity;

import com.just.agentweb.WebViewClient;

public final class WebActivity$DefaultWebViewClient extends WebViewClient {
      }
