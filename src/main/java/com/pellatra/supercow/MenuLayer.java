/*
 * Title screen: with bBegin it makes the menu music the background track, then shows a background
 * and a play button whose press shows SelectLayer with a click and a fade.
 */
package com.pellatra.supercow;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCSprite;

public class MenuLayer extends CCLayer
{
	public MenuLayer(boolean bBegin)
	{
		super();
		
		// Passing false leaves the current track as it is.
		if(bBegin) G.playMusic(G.soundMenu);
		
		setScale(G.scale);
		setAnchorPoint(0,0);
		
		CCSprite background=new CCSprite("menu/menu_bg1.png");
		background.setPosition(G.displayCenter());
		addChild(background);
		
		CCMenuItemImage play=CCMenuItemImage.item("menu/play1.png","menu/play2.png",this,"onPlay");
		play.setPosition(G.width*0.5f,G.height*0.4f);
		
		CCMenu menu=CCMenu.menu(play);
		menu.setPosition(0,0);
		addChild(menu);
	}
	
	public void onPlay(Object sender)
	{
		G.showLayer(new SelectLayer(true));
	}
}
