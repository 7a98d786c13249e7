/*
 * Abstract AndEngine scene base: on construction it copies the engine, activity, vertex buffer
 * manager and camera out of the ResourcesManager singleton into protected fields, then builds
 * itself through createScene.
 */
package com.welnolia.base;

import android.app.Activity;

import com.welnolia.manager.ResourcesManager;
import com.welnolia.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {

	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------
	
	protected Engine engine;
	protected Activity activity;

	protected ResourcesManager resourcesManager;
	protected VertexBufferObjectManager vbom;
	
	protected BoundCamera camera;
	
	// ---------------------------------------------
	// CONSTRUCTOR
	// ---------------------------------------------

	public BaseScene() {
		// These are copied once, so ResourcesManager.prepareManager must run before any scene is
		// built; scenes that already exist never see later prepareManager calls.
		this.resourcesManager = ResourcesManager.getInstance();
		this.engine = resourcesManager.engine;
		this.activity = resourcesManager.activity;
		this.vbom = resourcesManager.vbom;
		this.camera = resourcesManager.camera;
		// This runs inside the superclass constructor, before subclass field initializers, so any
		// subclass field it reads still holds its default value.
		createScene();
	}

	// ---------------------------------------------
	// ABSTRACTION
	// ---------------------------------------------
	
	public abstract void createScene();
	public abstract void onBackKeyPressed();
	public abstract SceneManager.SceneType getSceneType();
	public abstract void disposeScene();
	
}
