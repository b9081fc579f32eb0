package com.velnevia.apartment.butler.ui.activity;

import com.just.agentweb.AgentWebUIControllerImplBase;

public final class WebActivity$AgentWebUiController extends AgentWebUIControllerImplBase {
      }
