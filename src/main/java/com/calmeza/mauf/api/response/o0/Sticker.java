/*
 * A sticker attached to a last message. Frame counts, layout, rate and pixel size are boxed
 * Integers, so missing values stay null instead of becoming 0. The sprite image fields are
 * untyped, and Gson fills them with generic maps and lists.
 */
package com.calmeza.mauf.api.response.o0;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sticker {
  @Expose
  @SerializedName("frame_count")
  public Integer frameCount;
  @Expose
  @SerializedName("padded_sprite_image")
  public Object paddedSpriteImage;
  @Expose
  @SerializedName("width")
  public Integer width;
  @Expose
  @SerializedName("id")
  public String id;
  /**
   * The pack carries only an id.
   */
  @Expose
  @SerializedName("pack")
  public Pack pack;
  @Expose
  @SerializedName("label")
  public String label;
  @Expose
  @SerializedName("frames_per_row")
  public Integer framesPerRow;
  @Expose
  @SerializedName("sprite_image_2x")
  public Object spriteImage2x;
  @Expose
  @SerializedName("url")
  public String url;
  @Expose
  @SerializedName("frame_rate")
  public Integer frameRate;
  @Expose
  @SerializedName("height")
  public Integer height;
  @Expose
  @SerializedName("padded_sprite_image_2x")
  public Object paddedSpriteImage2x;
  @Expose
  @SerializedName("sprite_image")
  public Object spriteImage;
  @Expose
  @SerializedName("frames_per_column")
  public Integer framesPerColumn;
}
