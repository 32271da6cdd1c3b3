/*
 * Builds the live wallpaper scene: a background sprite scaled to the wallpaper's desired size with
 * seven twinkling stars, a moon layer, a foreground layer and several particle emitters, each
 * added with its own z order. Sprite sizes and positions are computed in field initializers from
 * the wallpaper service's desired dimensions, so the service instance must exist before
 * construction. init() builds the layers first and only then reads shared preferences;
 * onPreferenceChanged later reapplies the same four settings. Touches move and restart the click
 * emitter, and home-screen scrolling shifts three layers by different ratios for a parallax
 * effect.
 */
package cn.zentetra.wall.kawaii_love;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;

public class BgLayer extends Layer
{
    /**
     * Every size below derives from this service's desired wallpaper dimensions, read once when
     * the layer is constructed.
     */
    WiEngineLiveWallpaperService wallpaperService = WiEngineLiveWallpaperService.getInstance();
    float desiredWidth = wallpaperService.getWallpaperDesiredMinimumWidth();
    float desiredHeight = wallpaperService.getWallpaperDesiredMinimumHeight();

    private Sprite spBg = Sprite.make(Texture2D.makeJPG(R.drawable.bg));
    private WYPoint posBg = WYPoint.make(desiredWidth / 2, desiredHeight / 2);
    /**
     * Parallax factors used by onOffsetsChanged: the background moves at 0.8, the moon at 1.2 and
     * the foreground at 1.0 times the pixel offset.
     */
    private float ratioBg = 0.8f;
    private float scaleX = desiredWidth/spBg.getWidth();
    private float scaleY = desiredHeight/spBg.getHeight();
    /**
     * The larger of the two axis ratios, so the background covers both dimensions; e.g. desired
     * 960x800 over a 480x800 image gives scaleX 2, scaleY 1, scaleMax 2.
     */
    private float scaleMax = scaleX > scaleY ? scaleX : scaleY;
    private float scaleMin = scaleX > scaleY ? scaleY : scaleX;
    private float scale = scaleMax;
    private WYPoint scaleBg = WYPoint.make(scaleX, scaleY);

    private Sprite spMoon = Sprite.make(Texture2D.makePNG(R.drawable.moon));
    private WYPoint posMoon = WYPoint.make(desiredWidth/2 - 300, desiredHeight * 0.83f);
    private float ratioMoon = 1.2f;
    private int indexMoon = 2;
    private WYPoint scaleMoon = WYPoint.make(0.8f, 0.8f);

    private Sprite spPre = Sprite.make(Texture2D.makePNG(R.drawable.love_pre));
    private WYPoint posPre = WYPoint.make(desiredWidth * 0.5f, -10);
    private float ratioPre = 1.0f;
    private int indexPre = 5;
    private WYPoint scalePre = WYPoint.make(desiredWidth/spPre.getWidth(), desiredHeight/spPre.getHeight());

    private Sprite spLight = null;

    private ParticleSystem particleyanhua;
    
    private ParticleSystem particleFall;
    private int indexEmitter = 7;
    private int indexClickEmitter = 7;

    private ParticleSystem emitter,clickEmitter;
    Layer layerAnim = null, layerBg = null, layerMoon = null, 
    	layerCloud1 = null, layerCloud2 = null, layerCloud3 = null, layerCloud4 = null,
    	layerPre = null, layerPre1 = null;

    /**
     * Starts false while has_snow defaults to true, so the first setHasSnow call with the default
     * sees a change and creates the snow emitter.
     */
    private boolean bHasSnow = false;
    // the moon sprite starts out visible
    private boolean bHasMoon = true;
    /**
     * Starts false while touch_effect defaults to true, so the first setHasTouchEffect call with
     * the default creates the click emitter.
     */
    private boolean bHasTouchEffect = false;
    private String strAnimType;

    WYSize windowSize = Director.getInstance().getWindowSize();

    private WYPoint pointHappRabbit = WYPoint.make(0,spBg.getHeight()*0.25f);
    private float timeHappRabbitMove = 8;
    private float timeHappRabbitFrame = 0.2f;
    
    private WYPoint pointMonkey = WYPoint.make(0,spBg.getHeight()*0.25f);
    private float timeMonkeyMove = 8;
    private float timeMonkeyFrame = 0.2f;
    
    private WYPoint pointSuperRabbit = WYPoint.make(0,spBg.getHeight()*0.25f);
    private float timeSuperRabbitMove = 8;
    private float timeSuperRabbitFrame = 0.2f;

    private float durTime = 2;
    private float pastTime = 0;

    public static Layer make()
    {
        return BgLayer.makeBgLayer();
    }

    /**
     * Construction runs the field initializers, then init builds the scene before the layer is
     * returned.
     */
    public static BgLayer makeBgLayer()
    {
    	BgLayer maLayer = new BgLayer();
        maLayer.init();
        maLayer.autoRelease();
        return maLayer;
    }

    public boolean init()
    {
    	setTouchEnabled(true);
    	layerBg = Layer.make();
    	layerCloud1 = Layer.make();
    	layerCloud2 = Layer.make();
    	layerCloud3 = Layer.make();
    	layerCloud4 = Layer.make();
    	layerPre = Layer.make();
    	layerPre1 = Layer.make();

        spBg.setPosition(posBg);
        spBg.setScaleX(scaleBg.x);
        spBg.setScaleY(scaleBg.y);
        layerBg.addChild(spBg);
        spBg.scale(scaleMax);
        addChild(layerBg);
        //放置星星
        int[] imgs = new int[4];
        imgs[0] = R.drawable.star1;
        imgs[1] = R.drawable.star2;
        imgs[2] = R.drawable.star3;
        imgs[3] = R.drawable.star4;
        for(int i = 0; i < 7; i++)
        {
            // A value from 0 to 9 reduced modulo 4 picks one of the four star images, index 0 to
            // 3.
            int spImg = (int) (Math.random() * 10);
            spImg %= 4;
        	Sprite spStar = Sprite.make(imgs[spImg]);
        	spStar.scale(0.5f);
        	// x falls anywhere across the width and y in the upper half, between 0.5 and 1.0 of
        	// the desired height.
        	spStar.setPosition((float)(desiredWidth * Math.random()), (float)(desiredHeight/2 * Math.random() + 0.5f * desiredHeight));
            // Each star gets its own period in [0.3, 1.3) seconds, so the stars fade between alpha
            // 255 and 20 and back out of step with one another.
            float dt = (float) Math.random()+0.3f;
            RepeatForever rep = RepeatForever.make(Sequence.make(FadeTo.make(dt, 255, 20), FadeTo.make(dt, 20, 255)));
        	spStar.runAction(rep);
        	layerBg.addChild(spStar);
        }
        layerMoon = Layer.make();
        spMoon.setPosition(posMoon);
        spMoon.setScaleX(scaleMoon.x);
        spMoon.setScaleY(scaleMoon.y);
        layerMoon.addChild(spMoon);
        addChild(layerMoon, indexMoon);
        
        spPre.setPosition(posPre);
        spPre.setScaleX(scalePre.x);
        spPre.setScaleY(scalePre.y);
        // The bottom-centre anchor with y at -10 makes the foreground image rest on the bottom
        // edge, slightly below it.
        spPre.setAnchor(0.5f, 0);
        spPre.scale(0.7f);
        layerPre.addChild(spPre);
        addChild(layerPre, indexPre);

		// Preferences are applied only after the sprites and layers exist, because setHasMoon
		// changes spMoon's visibility.
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(WiEngineLiveWallpaperService.getInstance());
		setHasSnow(sp);
		setHasTouchEffect(sp);
		setFall(sp);
    	setHasMoon(sp);
    	
        particleyanhua = ParticleFlower.make();
        // Centred horizontally, at the background's unscaled image height.
        particleyanhua.setPosition(windowSize.width/2, spBg.getHeight());
        addChild(particleyanhua, 1);
        return true;
    }
    
    private void scaleSprite(Sprite sp)
    {
        sp.setScaleX(desiredWidth/sp.getWidth());
        sp.setScaleY(desiredHeight/sp.getHeight());
    }
    
    public void setBGPic(String bgPic)
    {
    }

    public void onPreferenceChanged(SharedPreferences sp)
    {
    	setHasSnow(sp);
    	setHasTouchEffect(sp);
    	setHasMoon(sp);
    	setFall(sp);
    }

    public void setFall(SharedPreferences sp)
    {
    	// Any value other than none, compared ignoring case, is passed to ParticleFall, which
    	// picks its texture from it.
    	String strFall = sp.getString("fall_type",  "none");
    	// Unlike the other setters, this one rebuilds on every call; the old system is removed
    	// first so only one falling system is attached.
    	if (particleFall != null) {
			removeChild(particleFall, true);
			particleFall = null;
		}
		if (!strFall.equalsIgnoreCase("none")) {
			particleFall = ParticleFall.make(15, -90.0f, 0.0f, strFall);
			particleFall.setPosition(0, 80);
			addChild(particleFall, 7);
		}
    }
    
    public void setHasSnow(SharedPreferences sp)
    {
    	boolean hasSnow = sp.getBoolean("has_snow", true);
		// Acts only when the setting changes, so repeated preference callbacks do not restart the
		// emitter.
		if (hasSnow != bHasSnow) {
			bHasSnow = hasSnow;
	    	if (emitter != null) {
				removeChild(emitter, true);
				emitter = null;
			}
	    	if (bHasSnow) {
				emitter = ParticleLiuxing.make();
				addChild(emitter, 2);
				// The emitter is placed at 90% of the desired height only when its centre of
				// gravity is still zero.
				if (!WYPoint.isEqual(emitter.getCenterOfGravity(), WYPoint.makeZero())) {
				} else {
				    emitter.setPosition(0, desiredHeight * 0.9f);
				}
			}
		}
    }
    
    public void setHasMoon(SharedPreferences sp)
    {
    	boolean hasMoon = sp.getBoolean("has_moon", true);
		if (hasMoon != bHasMoon) {
			bHasMoon = hasMoon;
	    	// Hiding first and showing again only when enabled leaves the sprite visible exactly
	    	// when has_moon is true.
	    	spMoon.setVisible(false);
	    	if (bHasMoon) {
	    		spMoon.setVisible(true);
	    	}
		}
    }
    
    public void setHasTouchEffect(SharedPreferences sp)
    {
    	boolean hasTouchEffect = sp.getBoolean("touch_effect", true);
		if (hasTouchEffect != bHasTouchEffect) {
			bHasTouchEffect = hasTouchEffect;
	    	if (clickEmitter != null) {
				removeChild(clickEmitter, true);
				clickEmitter = null;
			}
	    	if (bHasTouchEffect) {
	    		clickEmitter = ParticleFlower.make();
	    		// Created stopped, so it emits nothing until a touch calls resetSystem.
	    		clickEmitter.stopSystem();
	    		addChild(clickEmitter, indexClickEmitter);
	    	}
		}
    }
    @Override
	public boolean wyTouchesBegan(MotionEvent event)
	{
    	// Screen coordinates are converted to GL space, whose origin is bottom-left, before the
    	// emitter is positioned.
    	WYPoint loc = Director.getInstance().convertToGL(event.getX(), event.getY());
		if (clickEmitter != null) {
	    	clickEmitter.setPosition(loc);
	    	clickEmitter.resetSystem();
		}
		// Returning false leaves the down event unclaimed by this handler even when a burst
		// starts.
		return false;
	}
	
	@Override
	public boolean wyTouchesMoved(MotionEvent event)
	{
		boolean ret = false;
		WYPoint loc = Director.getInstance().convertToGL(event.getX(), event.getY());
		// While touch effects are on, the emitter follows the finger and the move is consumed;
		// otherwise the base layer handles it.
		if (clickEmitter != null) {
	    	clickEmitter.setPosition(loc);
	    	ret = true;
		} else {
			return super.wyTouchesMoved(event);
		}
		return ret;
	}

	public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) 
	{
		// Example: xPixelOffset -200 moves the background -160, the moon -240 and the foreground
		// -200, so the moon slides further than the other layers.
		layerBg.setPosition(xPixelOffset*ratioBg, 0);
		layerMoon.setPosition(xPixelOffset*ratioMoon, 0);
		layerPre.setPosition(xPixelOffset * ratioPre, 0);

	}
	
}
