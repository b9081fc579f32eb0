package com.velnevia.apartment.butler.ui.activity;

import com.just.agentweb.WebChromeClient;

public final class WebActivity$DefaultWebChromeClient extends WebChromeClient {
      }
